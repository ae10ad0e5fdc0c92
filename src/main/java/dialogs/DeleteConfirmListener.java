package dialogs;

public class DeleteConfirmListener extends RuntimeException {

    public DeleteConfirmListener(String message) {
        super(message);
    }
}

/*
 * Unchecked exception that only carries a message; callers need not declare it.
 */
package dialogs;

public class CheckFailedException extends RuntimeException {

    public CheckFailedException(String message) {
        super(message);
    }
}

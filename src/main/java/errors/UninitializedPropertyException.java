/*
 * Unchecked exception that only carries a message given by the thrower.
 */
package errors;

public class UninitializedPropertyException extends RuntimeException {

    public UninitializedPropertyException(String message) {
        super(message);
    }
}

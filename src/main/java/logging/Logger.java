/*
 * Declares a logging contract with no implementation: most methods pair a level (info, debug,
 * warn, error, trace) with an argument shape, either a bare message, varargs, one or two extra
 * objects, or a Throwable.
 */
package logging;

public interface Logger {
    // Message only:
    public void info(String s);
    public void debug(String s);
    public void warn(String s);
    public void error(String s);
    // Varargs:
    public void warnVarargs(Object... repr);
    public void infoVarargs(Object... repr);
    /**
     * Unlike warnVarargs and infoVarargs, this one takes a leading String apart from the varargs.
     */
    public void errorVarargs(String s, Object... repr);
    // One extra arg:
    public void warnWithArg(String s0, Object repr);
    public void infoWithArg(String s0, Object repr);
    public void traceWithArg(String s0, Object repr);
    public void debugWithArg(String s0, Object repr);
    /**
     * Same signature as traceWithArg, so callers pick between them only by name.
     */
    public void traceWithArgAlt(String s0, Object repr);
    // Two extra args:
    public void warnWithTwoArgs(String s0, Object repr0, Object repr1);
    public void infoWithTwoArgs(String s0, Object o1, Object o2);
    public void debugWithTwoArgs(String s0, Object repr0, Object repr1);
    public void traceWithTwoArgs(String s0, Object repr0, Object repr1);
    public void errorWithTwoArgs(String s0, Object repr0, Object repr1);
    // Cause/Throwable:
    public void logErrorWithCause(String s0, Throwable throwable);
    public void logThrowable(Throwable throwable);
    public void errorThrowable(Throwable throwable);
    
    public String getName();
    public void formatVarargs(String s, Object... repr);
}

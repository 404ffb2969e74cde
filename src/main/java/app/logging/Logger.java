/*
 * Four level methods, each taking a tag, optional throwable, message and format arguments;
 * TimberLogger and DefaultLogger implement it.
 */
package app.logging;

interface Logger {
    void debug(String tag,Throwable throwable,String message,Object... args);
    void error(String tag,Throwable throwable,String message,Object... args);
    void info(String tag,Throwable throwable,String message,Object... args);
    void warn(String tag,Throwable throwable,String message,Object... args);
}

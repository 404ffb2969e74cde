/*
 * Logger that passes tag, throwable, raw message and arguments straight to Timber at the matching
 * level, leaving formatting and filtering to Timber and its planted trees, such as the priority
 * check in CrashlyticsTree. SdkLog starts with it and uses it whenever its level provider is a
 * Timber tree.
 */
package app.logging;

import java.util.Arrays;

import timber.log.Timber;

/**
 * A logger implementation that forwards to the Timber logger.
 */
final class TimberLogger implements Logger {
    public static final TimberLogger instance=new TimberLogger();
    private TimberLogger() {
    }
    @Override
    public void debug(String tag,Throwable throwable,String message,Object... args){
        Timber.tag(tag).d(throwable,message,Arrays.copyOf(args,args.length));
    }
    @Override
    public void info(String tag,Throwable throwable,String message,Object... args){
        Timber.tag(tag).i(throwable,message,Arrays.copyOf(args,args.length));
    }
    @Override
    public void warn(String tag,Throwable throwable,String message,Object... args){
        Timber.tag(tag).w(throwable,message,Arrays.copyOf(args,args.length));
    }

    @Override
    public void error(String tag,Throwable throwable,String message,Object... args){
        Timber.tag(tag).e(throwable,message,Arrays.copyOf(args,args.length));
    }
}

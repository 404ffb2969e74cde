/*
 * Logger that filters each call itself and then forwards already formatted text to Timber under
 * the given tag. While LoggingSettings reports debug enabled, every level passes. Otherwise a call
 * passes only when the shared level provider's minimum priority is at or below the call's level.
 * The provider is static, so setting it affects every call through instance.
 */
package app.logging;

import android.util.Log;

import java.util.Arrays;

import timber.log.Timber;

/**
 * A logger that formats messages itself and forwards them to Timber while debugging is enabled
 * or when the level provider allows the priority.
 */
final class DefaultLogger implements Logger {
    public static final DefaultLogger instance=new DefaultLogger();
    /**
     * Null until setLevelProvider runs; while null and debug is off, the methods treat the minimum
     * as Integer.MAX_VALUE, so no level passes.
     */
    private static PriorityProvider levelProvider;

    private DefaultLogger() {
    }

    /** Formats only when arguments are given; a null format then counts as empty. */
    private final String formatMessage(String message,Object... args){
        // Example: message "id=%d" with args {5} becomes "id=5"; with no args the message, even
        // one holding %, is returned unchanged, and a null message stays null.
        if(args!=null&&args.length!=0){
            String format=message!=null?message:"";
            message=String.format(format,Arrays.copyOf(args,args.length));
        }
        return message;
    }
    @Override
    public void debug(String tag,Throwable throwable,String message,Object... args){
        if(!LoggingSettings.instance.isDebugEnabled()){
            PriorityProvider provider=levelProvider;
            int minPriority;
            if(provider!=null){
                minPriority=provider.getMinPriority();
            }else{
                minPriority=Integer.MAX_VALUE;
            }
            // Example: a provider minimum of WARN (5) exceeds DEBUG (3), so debug output is
            // dropped, while warn and error calls with the same provider go through.
            if(minPriority>Log.DEBUG){
                return ;
            }
        }
        // Formatting happens here, and the finished text is passed to Timber with no arguments, so
        // Timber does not format it a second time.
        Timber.tag(tag).d(throwable,this.formatMessage(message,Arrays.copyOf(args,args.length)));
    }
    @Override
    public void info(String tag,Throwable throwable,String message,Object... args){
        if(!LoggingSettings.instance.isDebugEnabled()){
            PriorityProvider provider=levelProvider;
            int minPriority;
            if(provider!=null){
                minPriority=provider.getMinPriority();
            }else{
                minPriority=Integer.MAX_VALUE;
            }
            if(minPriority>Log.INFO){
                return ;
            }
        }
        Timber.tag(tag).i(throwable,this.formatMessage(message,Arrays.copyOf(args,args.length)));
    }
    @Override
    public void warn(String tag,Throwable throwable,String message,Object... args){
        if(!LoggingSettings.instance.isDebugEnabled()){
            PriorityProvider provider=levelProvider;
            int minPriority;
            if(provider!=null){
                minPriority=provider.getMinPriority();
            }else{
                minPriority=Integer.MAX_VALUE;
            }
            if(minPriority>Log.WARN){
                return ;
            }
        }
        Timber.tag(tag).w(throwable,this.formatMessage(message,Arrays.copyOf(args,args.length)));
    }
    @Override
    public void error(String tag,Throwable throwable,String message,Object... args){
        if(!LoggingSettings.instance.isDebugEnabled()){
            PriorityProvider provider=levelProvider;
            int minPriority;
            if(provider!=null){
                minPriority=provider.getMinPriority();
            }else{
                minPriority=Integer.MAX_VALUE;
            }
            // ERROR is the highest level these methods use, so only a minimum above ERROR, such as
            // ASSERT or the Integer.MAX_VALUE default, blocks error output.
            if(minPriority>Log.ERROR){
                return ;
            }
        }
        Timber.tag(tag).e(throwable,this.formatMessage(message,Arrays.copyOf(args,args.length)));
    }
    public final void setLevelProvider(PriorityProvider priorityProvider){
        levelProvider=priorityProvider;
    }
}

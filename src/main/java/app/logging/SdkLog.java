/*
 * Static logging entry point: each level method turns a tag, or the runtime simple class name of a
 * given object, into a prefixed tag and hands it with the message and arguments to the current
 * Logger. The logger starts as TimberLogger and is switched by setLogLevelProvider, which decides
 * whether Timber trees or DefaultLogger apply the level filter.
 */
package app.logging;

import java.util.Arrays;

import timber.log.Timber;

/**
 * Static logging entry point that prefixes tags and delegates to the current logger.
 */
public class SdkLog {
    public static final SdkLog instance=new SdkLog();
    private static PriorityProvider levelProvider;
    private static Logger logger;
    private static String tagPrefix;
    /**
     * Runs once while instance is initialized; since the later static fields have no initializers,
     * the logger and prefix set here are kept.
     */
    protected SdkLog() {
        this.logger = TimberLogger.instance;
        this.tagPrefix="ExampleSDK-";
    }

    private String prefixTag(String tag){
        // Example: tag "Net" becomes "ExampleSDK-Net".
        return this.tagPrefix+tag;
    }

    public static void debugForClass(Object clazz,String message,Object... args){
        // Uses the class of the object passed in, so passing a Class object yields "Class" rather
        // than the class it names.
        String tag=clazz.getClass().getSimpleName();
        debugInternal(tag,null,message,Arrays.copyOf(args,args.length));
    }

    public static void debug(String tag,String message,Object... args){
        debugInternal(tag,null,message,Arrays.copyOf(args,args.length));
    }

    public static void debugInternal(String tag,Throwable throwable,String message,Object... args){
        logger.debug(instance.prefixTag(tag),throwable,message,Arrays.copyOf(args,args.length));
    }

    public static void errorForClass(Object clazz,String message,Object... args){
        String tag=clazz.getClass().getSimpleName();
        errorInternal(tag,null,message,Arrays.copyOf(args,args.length));
    }
    public static void error(String tag,String message,Object... args){
        errorInternal(tag,null,message,Arrays.copyOf(args,args.length));
    }

    public static void errorWithThrowable(String tag,Throwable t){
        // Passes a null message and no arguments, so the throwable is the only content handed to
        // the logger.
        errorInternal(tag,t,null);
    }

    public static void errorInternal(String tag,Throwable throwable,String message,Object... args){
        logger.error(instance.prefixTag(tag),throwable,message,Arrays.copyOf(args,args.length));
    }

    public static void info(String tag,String message,Object... args){
        infoInternal(tag,null,message,Arrays.copyOf(args,args.length));
    }
    public static void infoInternal(String tag,Throwable throwable,String message,Object... args){
        logger.info(instance.prefixTag(tag),throwable,message,Arrays.copyOf(args,args.length));
    }


    public static void setLogLevelProvider(PriorityProvider provider){
        // A provider that is also a Timber tree is planted alongside trees already planted and
        // filters through Timber itself; any other provider makes DefaultLogger do the filtering
        // with it.
        if(provider instanceof Timber.Tree){
            Timber.plant((Timber.Tree)provider);
            logger = TimberLogger.instance;
        }else{
            Logger defaultLogger=DefaultLogger.instance;
            logger = defaultLogger;
            DefaultLogger.instance.setLevelProvider(provider);
        }
        levelProvider=provider;
    }
    public static void warn(String tag,String message,Object... args){
        warnInternal(tag,null,message,Arrays.copyOf(args,args.length));
    }

    public static void warnInternal(String tag,Throwable throwable,String message,Object... args){
        logger.warn(instance.prefixTag(tag),throwable,message,Arrays.copyOf(args,args.length));
    }
}

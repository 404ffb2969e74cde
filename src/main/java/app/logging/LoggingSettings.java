package app.logging;

import java.util.List;

import timber.log.Timber;

/**
 * Singleton class for holding common logging state (debug enabled, environment).
 */
public final class LoggingSettings {
    public static final LoggingSettings instance=new LoggingSettings();
    private static boolean debugEnabled;
    private static Environment2 environment;
    private static List trees;
    /**
     * Starts in PROD with debug disabled until a caller changes either.
     */
    private LoggingSettings() {
        this.environment=Environment2.PROD;
    }
    public final Environment2 getEnvironment(){
        return this.environment;
    }
    public final boolean isDebugEnabled(){
        return this.debugEnabled;
    }
    public final void setDebugEnabled(boolean setForced){
        this.debugEnabled=setForced;
        refreshTrees(setForced);
    }
    public final void refreshTrees(boolean useDebugTree){
        // The current forest is saved before clearing, so turning debug off restores what was
        // planted before debug was turned on.
        List forest=Timber.forest();
        if(useDebugTree){
            if(this.trees==null){
                this.trees=forest;
            }
        }else if(this.trees!=null){
            forest=this.trees;
            this.trees=null;
        }
        // All trees are removed before replanting, so nothing is planted twice.
        Timber.uprootAll();
        if(useDebugTree){
            Timber.plant(new Timber.DebugTree());
        }else{
            // Restore the trees saved above
            for(Object tree:forest){
                Timber.plant((Timber.Tree)tree);
            }
        }
    }
    public final void setEnvironment(Environment2 serviceEndPoint){
        this.environment=serviceEndPoint;
    }
}

/*
 * Timber tree that filters by a settable minimum priority, ERROR by default, with a set of tags
 * exempt from that filter. Each accepted message goes to Logcat first. Then an optional handler
 * for the exception's class can stop reporting, and ERROR messages are sent to Crashlytics as a
 * log line plus a recorded exception. setIgnoredTags replaces the whole exempt set.
 */
package app.logging;

import kotlin.jvm.functions.Function1;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quavidex.client.support.logging.HiyaRunTimeException;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import timber.log.Timber;

/**
 * A Timber tree that writes to Logcat and reports errors to Crashlytics.
 */
public class CrashlyticsTree extends Timber.Tree implements PriorityProvider {
    private int minPriority=Log.ERROR;
    private final Set ignoredTags=new LinkedHashSet();
    /**
     * Maps a fully qualified exception class name to a handler returning Boolean; lookup uses the
     * exact class name, so a subclass does not match its parent's entry.
     */
    private final HashMap exceptionHandlers=new HashMap();
    @Override
    public int getMinPriority() {
        return this.minPriority;
    }

    public void setMinPriority(int minPriority){
        this.minPriority=minPriority;
    }
    // Tags in ignoredTags are logged at any priority
    @Override
    protected boolean isLoggable(String tag,int priority){
        // Example: with the default minimum ERROR, a WARN from a tag not in ignoredTags is
        // dropped, while the same WARN from an ignored tag passes.
        return priority>=this.getMinPriority()||this.ignoredTags.contains(tag);
    }
    @Override
    protected void log(int priority,String tag,String message,Throwable t){
        // Logcat output happens before the handler check, so a handler returning false still
        // leaves the message in Logcat.
        Log.println(priority,tag,message+"\n"+Log.getStackTraceString(t));
        // A handler registered for the exception's class decides whether it is reported
        if(t!=null&&exceptionHandlers.containsKey(t.getClass().getName())){
            Function1 handler=(Function1)exceptionHandlers.get(t.getClass().getName());
            if(!(Boolean)handler.invoke(t)){
                return ;
            }
        }
        // Only ERROR priority is recorded as a non-fatal exception
        if(priority==Log.ERROR){
            try{
                FirebaseCrashlytics crashlytics=FirebaseCrashlytics.getInstance();
                if(message.length()>0){
                    crashlytics.log(message);
                }
                crashlytics.recordException(t==null?new HiyaRunTimeException(message):t);
            }catch(IllegalStateException ignored){
            }
        }
    }
    public final void setUserId(String userId){
        if(userId.length()==0){
            Timber.tag("ReleaseTree").d("userId is empty.");
        }else{
            FirebaseCrashlytics.getInstance().setUserId(userId);
        }
    }

    public final void setIgnoredTags(Set tags){
        this.ignoredTags.clear();
        this.ignoredTags.addAll(tags);
    }
}

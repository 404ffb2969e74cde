/*
 * Keeps one delayed runnable per work id in runnables. schedule cancels any runnable already
 * stored for the same id, then posts a new one through the RunnableScheduler that hands the spec
 * to the Scheduler when it fires. cancel removes and cancels the stored runnable for an id.
 */
package app.work;

import androidx.work.impl.model.WorkSpec;

import androidx.work.RunnableScheduler;
import androidx.work.impl.Scheduler;
import androidx.work.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Schedules work after its delay, delegating to {@link Scheduler}.
 */
public class DelayedWorkTracker {
    static final String TAG=Logger.tagWithPrefix("DelayedWorkTracker");
    final Scheduler scheduler;
    private final RunnableScheduler runnableScheduler;
    private final Map runnables;
    public DelayedWorkTracker(Scheduler scheduler,RunnableScheduler runnableScheduler){
        this.scheduler=scheduler;
        this.runnableScheduler=runnableScheduler;
        this.runnables=new HashMap();
    }
    public void schedule(WorkSpec workSpec){
        // Removing first means rescheduling an id replaces its earlier runnable instead of leaving
        // two that would each schedule the work.
        Runnable existing=(Runnable)this.runnables.remove(workSpec.id);
        if(existing!=null){
            this.runnableScheduler.cancel(existing);
        }
        final Runnable runnable=new Runnable(){
            @Override
            public void run(){
                Logger.get().debug(DelayedWorkTracker.TAG,String.format("Scheduling work %s",workSpec.id));
                DelayedWorkTracker.this.scheduler.schedule(workSpec);
            }
        };
        this.runnables.put(workSpec.id,runnable);
        long now=System.currentTimeMillis();
        // Example: next run at 10000 ms and now at 7000 ms gives a 3000 ms delay.
        long delay=workSpec.calculateNextRunTime()-now;
        this.runnableScheduler.scheduleWithDelay(delay,runnable);
    }
    public void cancel(String workSpecId){
        Runnable existing=(Runnable)this.runnables.remove(workSpecId);
        if(existing!=null){
            this.runnableScheduler.cancel(existing);
        }
    }
}

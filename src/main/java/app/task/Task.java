/*
 * Abstract unit of work with a fixed priority and weight that subclasses apply to a RenderTarget.
 */
package app.task;

import db.RenderTarget;

public abstract class Task {

    public final int priority;
    public final int weight;

    public Task(int priority, int weight) {
        this.priority = priority;
        this.weight = weight;
    }

    public abstract void apply(RenderTarget target);
}

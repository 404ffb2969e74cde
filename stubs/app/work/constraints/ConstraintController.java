package app.work.constraints;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

/**
 * Stands for WorkManager's ConstraintController (work-runtime,
 * androidx.work.impl.constraints.controllers), whose constructor and abstract methods the library
 * keeps package-private: a controller for one constraint, fed by the library's tracker of the state
 * it judges. hasConstraint tells whether a WorkSpec asks for the constraint; isConstrained whether a
 * tracked value holds such work back.
 */
public abstract class ConstraintController {
    final ConstraintTracker<?> tracker;

    ConstraintController(ConstraintTracker<?> tracker) {
        this.tracker = tracker;
    }

    abstract boolean hasConstraint(WorkSpec workSpec);

    abstract boolean isConstrained(Object value);
}

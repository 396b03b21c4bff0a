package app.task;

import android.app.Application;

/**
 * Base of the view models: each is built from the Application.
 */
public abstract class AbstractViewModel<T> {
    public final Application application;

    protected AbstractViewModel(Application application) {
        this.application = application;
    }
}

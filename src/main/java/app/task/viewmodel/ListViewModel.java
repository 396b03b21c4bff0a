/*
 * An AbstractViewModel over Request with one added public field, currentItem, which starts null.
 */
package app.task.viewmodel;

import android.app.Application;

import app.Request;
import app.task.AbstractViewModel;

public class ListViewModel extends AbstractViewModel<Request> {

    public Request currentItem;

    public ListViewModel(Application application) {
        super(application);
    }
}

/*
 * Routes a task failure to ResultHandler. A p exception passes its d field to
 * handleSpecificFailure, and any other exception goes to resultData.i through
 * ErrorInfo.fromException.
 */
package app.task.callbacks;

import app.data.model.ErrorInfo;
import c.d.b.b.n.e_2;
import c.d.e.q.p;

public class ExceptionForwarder implements e_2 {

    public final ResultHandler parent;

    public ExceptionForwarder(ResultHandler parent) {
        this.parent = parent;
    }

    @Override
    public void e(Exception e) {
        if (e instanceof p) {
            parent.handleSpecificFailure(((p) e).d);
        } else {
            parent.resultData.i(ErrorInfo.fromException(e));
        }
    }
}

/*
 * Passes a successful task result, cast to e_2, to handler.handleSuccess together with the Request
 * given at construction. A result of any other type fails the cast.
 */
package app.task.callbacks;

import app.Request;
import c.d.b.b.n.f_2;
import c.d.e.q.e_2;

public class SuccessForwarder implements f_2 {
    public final Request request;
    public final ResultHandler handler;

    public SuccessForwarder(ResultHandler handler, Request request) {
        this.handler = handler;
        this.request = request;
    }

    @Override
    public void b(Object o) {
        e_2 result = (e_2) o;
        handler.handleSuccess(request, result);
    }
}

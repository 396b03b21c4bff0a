package app.task.callbacks;

import app.Request;
import c.d.e.q.e_2;

/**
 * Receives a task's outcome from ExceptionForwarder and SuccessForwarder. resultData keeps the
 * latest general outcome for the caller to read.
 */
public abstract class ResultHandler {

    public final ResultData resultData = new ResultData();

    public abstract void handleSpecificFailure(String errorCode);

    public abstract void handleSuccess(Request request, e_2 result);

    public static class ResultData {
        private volatile Object value;

        /** Keeps value as the latest outcome. */
        public void i(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}

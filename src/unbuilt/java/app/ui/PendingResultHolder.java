/*
 * Nests a BasePendingResult subclass that runs a remote call against a typed client, along with
 * the callback interface through which results arrive. execute calls doExecute and turns a
 * RemoteException into a Status with code 8 and the exception's message. That status goes through
 * setFailedResult to read and onResult.
 */
package app.ui;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultHolder {
    public static abstract class TypedPendingResult<R extends ApiResult, A extends ApiDefinition.Client>
            extends BasePendingResult<R> implements ResultConsumer {
        private final ApiDefinition.ClientKey<A> client;
        private final ApiDefinition<?> api;

        protected abstract void doExecute(A client) throws RemoteException;

        /**
         * A DeadObjectException fails the result and is rethrown so the caller sees the lost
         * connection; other RemoteExceptions only fail the result.
         */
        public final void execute(A client) throws DeadObjectException {
            try {
                this.doExecute(client);
            } catch (DeadObjectException e) {
                this.failWithRemoteError(e);
                throw e;
            } catch (RemoteException e) {
                this.failWithRemoteError(e);
            }
        }

        private void failWithRemoteError(RemoteException e) {
            this.setFailedResult(new Status(8, e.getLocalizedMessage(), null));
        }

        @Override
        public void accept(Object result) {
            // A value that is not an ApiResult throws ClassCastException here.
            super.read((R) (ApiResult) result);
        }

        public TypedPendingResult(ApiDefinition<?> api, ApiClient apiClient) {
            super(Checks.checkNotNull(apiClient, "GoogleApiClient must not be null"));
            Checks.checkNotNull(api, "Api must not be null");
            this.client = (ApiDefinition.ClientKey<A>) api.getClientKey();
            this.api = api;
        }

        /**
         * Rejects a status for which write() is true, turns the status into R with write, then
         * passes that result to read and to the onResult hook.
         */
        public final void setFailedResult(Status status) {
            Checks.checkArgument(
                    !status.write(), "Failed result must not be success");
            R res = this.write(status);
            this.read(res);
            this.onResult(res);
        }

        /**
         * The default hook does nothing; subclasses may override it.
         */
        protected void onResult(R result) {
        }
    }

    public interface ResultConsumer<R> {
        void accept(R result);
    }
}

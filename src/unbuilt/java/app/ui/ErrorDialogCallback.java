/*
 * Callback that shows an error, given its source and report details.
 */
package app.ui;

public interface ErrorDialogCallback extends CallbackBase {
    void showError(ErrorSource source, ErrorReport.Details details);
}

/*
 * Builds a compact diagnostic entry from a priority index, a message and up to three arguments,
 * and appends it to the persisted error log. The logger's source flag and version code are filled
 * in the first time they are found unset. Nothing is logged until the persisted config is
 * initialized.
 */
package app.ui;

final class DiagnosticLogTask implements Runnable {
    private final Object arg1;
    private final Object arg2;
    private final Object arg3;
    /**
     * Position in the priority character table; the table has nine characters, so charAt throws
     * for any index outside 0 to 8.
     */
    private final int index;
    private final DiagnosticLogger logger;
    private final String message;

    DiagnosticLogTask(DiagnosticLogger logger, int index, String message, Object arg1, Object arg2, Object arg3) {
        this.index = index;
        this.message = message;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.logger = logger;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PersistedConfig config = this.logger.host.getPersistedConfig();
        if (!config.isInitialized()) {
            this.logger.log(6, "Persisted config not initialized. Not logging error/warn");
            return;
        }
        // A source flag of zero means unset; it becomes 'C' on the service side and 'c' otherwise.
        if (DiagnosticLogger.getSourceFlag(this.logger) == 0) {
            if (this.logger.getEnvironment().isServiceSide()) {
                DiagnosticLogger.setSourceFlag(this.logger, 'C');
            } else {
                DiagnosticLogger.setSourceFlag(this.logger, 'c');
            }
        }
        // A negative version code means unset and is replaced by a fixed code.
        if (DiagnosticLogger.getVersionCode(this.logger) < 0) {
            DiagnosticLogger.setVersionCode(this.logger, 97001L);
        }
        // Entry: "2", priority character, source flag, version code, ":" and the formatted message
        StringBuilder sb = new StringBuilder();
        sb.append(2);
        sb.append("01VDIWEA?".charAt(this.index));
        sb.append(DiagnosticLogger.getSourceFlag(this.logger));
        sb.append(DiagnosticLogger.getVersionCode(this.logger));
        sb.append(":");
        sb.append(DiagnosticLogger.formatMessage(true, this.message, this.arg1, this.arg2, this.arg3));
        String entry = sb.toString();
        // Entries are capped at 1024 characters, so a 1500-character entry keeps only its first
        // 1024.
        if (entry.length() > 1024) {
            entry = entry.substring(0, 1024);
        }
        PersistedLog errorLog = config.errorLog;
        // With no error log configured, the entry is built but not stored.
        if (errorLog != null) {
            errorLog.add(entry, 1L);
        }
    }
}

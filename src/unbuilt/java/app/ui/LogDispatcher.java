/*
 * Routes a log call to a channel of the host's log, chosen by level and by the service and
 * internal flags, and then forwards the message with up to three arguments.
 */
package app.ui;

import java.util.List;

final class LogDispatcher implements LogSink {
   private final LogHost logger;

   @Override
   public final void dispatch(LogLevel level, String message, List<String> args, boolean service, boolean internal) {
      LogChannel channel;
      switch(level) {
      case ERROR:
         // For ERROR and WARN the service flag wins over internal; the plain error or warning
         // channel is used only when both are false.
         if (service) {
            channel = this.logger.getLog().serviceError();
         } else if (!internal) {
            channel = this.logger.getLog().error();
         } else {
            channel = this.logger.getLog().internalError();
         }
         break;
      case DEBUG:
         channel = this.logger.getLog().debug();
         break;
      case WARN:
         if (service) {
            channel = this.logger.getLog().serviceWarning();
         } else if (!internal) {
            channel = this.logger.getLog().warning();
         } else {
            channel = this.logger.getLog().internalWarning();
         }
         break;
      case VERBOSE:
         channel = this.logger.getLog().verbose();
         break;
      // Any level not listed above falls through to the info channel.
      default:
         channel = this.logger.getLog().info();
      }

      switch(args.size()) {
      case 1:
         channel.log(message, args.get(0));
         break;
      case 2:
         channel.log(message, args.get(0), args.get(1));
         break;
      case 3:
         channel.log(message, args.get(0), args.get(1), args.get(2));
         break;
      // With zero or more than three arguments only the message is logged, so arguments beyond the
      // third are dropped.
      default:
         channel.log(message);
      }

   }

   LogDispatcher(LogHost logger) {
      this.logger = logger;
   }
}

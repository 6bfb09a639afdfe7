/*
 * Factory that builds an ExposureBias from dependency providers. Each read call pulls a context,
 * duration settings and an exposure mode from their providers and constructs a new instance. The
 * static colors provider is also read, but its value is discarded.
 */
package o;

import android.content.Context;

public final class ExposureBiasProvider implements DependencyFactory<ExposureBiasSource> {
      private final DependencyProvider<Context> contextProvider;
      private final DependencyProvider<DurationSettings> millisProvider;
      private final DependencyProvider<ExposureMode> modeProvider;
      private final DependencyProvider<StaticColors> staticColorsProvider;

      public ExposureBiasProvider(DependencyProvider<Context> contextProvider, DependencyProvider<DurationSettings> millisProvider, DependencyProvider<ExposureMode> modeProvider, DependencyProvider<StaticColors> staticColorsProvider) {
          this.contextProvider = contextProvider;
          this.millisProvider = millisProvider;
          this.modeProvider = modeProvider;
          this.staticColorsProvider = staticColorsProvider;
      }

      @Override
      public final Object read() {
          // The providers are read in field order on every call, so any work done by a provider
          // repeats each time.
          Context context = this.contextProvider.read();
          DurationSettings millis = this.millisProvider.read();
          ExposureMode mode = this.modeProvider.read();
          // Resolved like the others, but not passed to the instance.
          this.staticColorsProvider.read();
          // A new instance is returned on every call; nothing is cached here.
          return new ExposureBias(context, millis, mode);
      }
}

/*
 * Marker type adding nothing beyond the nested Base interface it extends.
 */
package app.ui;

public interface DecoderException extends AudioProcessorUnhandledAudioFormatException.Base{
}

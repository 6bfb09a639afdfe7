/*
 * Reads one JSON object into a MaskProperties, using a single shared stateless instance. Each key
 * is matched against a fixed name table, and its value replaces a default; unknown keys are
 * skipped. The object is consumed from beginObject to endObject.
 */
package app.ui;

import java.io.EOFException;

/**
 * JSON parser for {@link MaskProperties}.
 */
public final class ImportSizesReader implements ValueParser {
	public static final ImportSizesReader INSTANCE = new ImportSizesReader();

	/**
	 * A key's position in this table is its case number in the switch below, so "t" is 0 and "of"
	 * is 10; reordering the table changes which field each key fills.
	 */
	private static final JsonTokenReader.KeyNames NAMES = JsonTokenReader.KeyNames.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of");

	private ImportSizesReader() {
	}

	@Override
	public final MaskProperties read(JsonTokenReader reader, float scale) throws EOFException, JsonReaderException {

		// These defaults remain for any key missing from the object, so an empty object gives null
		// paths, zeros, CENTER and isInverted true.
		String maskPath = null;
		String featherPath = null;
		float opacity = 0f;
		MaskProperties.MaskMode maskMode = MaskProperties.MaskMode.CENTER;
		int limitThreads = 0;
		float rotation = 0f;
		float horizontal = 0f;
		int fillColor = 0;
		int strokeColor = 0;
		float strokeWidth = 0;
		boolean isInverted = true;

		reader.beginObject();
		while (reader.hasNext()) {
			switch (reader.selectName(NAMES)) {
				case 0:
					maskPath = reader.nextString();
					break;
				case 1:
					featherPath = reader.nextString();
					break;
				case 2:
					opacity = (float) reader.nextDouble();
					break;
				case 3:
					int maskModeInt = reader.nextInt();
					// Out-of-range values fall back to CENTER
					maskMode = MaskProperties.MaskMode.CENTER;
					// Only ordinals 0 through CENTER's ordinal are accepted, so constants declared
					// after CENTER can never be chosen. For example, if CENTER's ordinal were 2,
					// then 1 selects values()[1] and 3 stays CENTER.
					if (maskModeInt <= MaskProperties.MaskMode.CENTER.ordinal() && maskModeInt >= 0) {
						maskMode = MaskProperties.MaskMode.values()[maskModeInt];
					}
					break;
				case 4:
					limitThreads = reader.nextInt();
					break;
				case 5:
					rotation = (float) reader.nextDouble();
					break;
				case 6:
					horizontal = (float) reader.nextDouble();
					break;
				case 7:
					fillColor = ColorParser.read(reader);
					break;
				case 8:
					strokeColor = ColorParser.read(reader);
					break;
				case 9:
					strokeWidth = (float) reader.nextDouble();
					break;
				case 10:
					isInverted = reader.nextBoolean();
					break;
				// Unknown keys have both their name and their value skipped, so the reader stays
				// on the next key.
				default:
					reader.skipName();
					reader.skipValue();
			}
		}
		reader.endObject();


		return new MaskProperties(maskPath, featherPath, opacity, maskMode, limitThreads, rotation, horizontal, fillColor, strokeColor, strokeWidth, isInverted);
	}
}

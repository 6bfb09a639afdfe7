/*
 * Base box type whose data reference index starts at 1 and can be reset back to 1.
 */
package app.ui;

public abstract class AbstractSampleEntry extends Box implements ContainerBox
{
    protected int dataReferenceIndex;
    
    protected AbstractSampleEntry(final String s) {
        super(s);
        this.dataReferenceIndex = 1;
    }
    
    public final void resetDataReferenceIndex() {
        this.dataReferenceIndex = 1;
    }
}

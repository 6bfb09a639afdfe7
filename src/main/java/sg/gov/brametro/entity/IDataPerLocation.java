/*
 * Contract for data tied to one place: its Point and whether it holds any data; IHazard extends it
 * with an identifier.
 */
package sg.gov.brametro.entity;

public interface IDataPerLocation {
    Point getLocation();

    boolean hasData();
}

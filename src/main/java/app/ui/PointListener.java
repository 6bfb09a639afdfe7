/*
 * Declares package-private callbacks for a point in three coordinates and for a start and a move
 * in two.
 */
package app.ui;

interface PointListener {
    void onPoint(float x, float y, float z);

    void onStart(float x, float y);

    void onMove(float x, float y);
}

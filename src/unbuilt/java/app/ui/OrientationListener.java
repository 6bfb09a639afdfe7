/*
 * Turns rotation-vector sensor events into a 4x4 rotation matrix. The matrix is adjusted for the
 * screen's rotation, turned 90 degrees about X and multiplied by a reference matrix set from the
 * first event. The result and the roll angle go to every registered callback. Four preallocated
 * arrays are reused, so each event overwrites the previous event's results.
 */
package app.ui;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;
import android.view.Surface;

import app.ui.TimeoutCancellationException;

final class OrientationListener implements SensorEventListener {
    /**
     * Callbacks run in array order on each event; a zero-length array means results are computed
     * but reported to no one.
     */
    private final OrientationCallback[] listeners;

    private final float[] rotationMatrix;
    private final float[] remappedMatrix;
    private final float[] initialMatrix;
    private final float[] orientation;
    private final Display display;
    private boolean initialized;

    /**
     * Allocates the 4x4 matrices (16 floats each) and the three-value orientation buffer once, so
     * handling an event allocates nothing.
     */
    public OrientationListener(Display display, OrientationCallback...listeners) {
        this.rotationMatrix = new float[16];
        this.remappedMatrix = new float[16];
        this.initialMatrix = new float[16];
        this.orientation = new float[3];
        this.display = display;
        this.listeners = listeners;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);

        // This is an alias, not a copy, so callbacks receive rotationMatrix as it is after the 90
        // degree turn and the multiply below.
        float[] remappedR = rotationMatrix;

        // Remap the sensor axes to the current display rotation
        int axisX;
        int axisY;
        // Any value other than the four Surface constants throws IllegalStateException; for
        // example, ROTATION_90 maps device Y to screen X and minus device X to screen Y.
        switch (display.getRotation()) {
            case Surface.ROTATION_0:
                axisX = SensorManager.AXIS_X;
                axisY = SensorManager.AXIS_Y;
                break;
            case Surface.ROTATION_90:
                axisY = SensorManager.AXIS_MINUS_X;
                axisX = SensorManager.AXIS_Y;
                break;
            case Surface.ROTATION_180:
                axisY = SensorManager.AXIS_MINUS_Y;
                axisX = SensorManager.AXIS_MINUS_X;
                break;
            case Surface.ROTATION_270:
                axisX = SensorManager.AXIS_MINUS_Y;
                axisY = SensorManager.AXIS_X;
                break;
            default:
                throw new IllegalStateException();
        }

        // At ROTATION_0 the pair is X, Y and the remap is skipped; otherwise the matrix is copied
        // first because remapCoordinateSystem needs separate input and output arrays.
        if (axisX != SensorManager.AXIS_X || axisY != SensorManager.AXIS_Y) {
            System.arraycopy(rotationMatrix, 0, remappedMatrix, 0, remappedMatrix.length);
            SensorManager.remapCoordinateSystem(remappedMatrix, axisX, axisY, rotationMatrix);
        }

        // Transform rotation matrix into azimuth/pitch/roll
        SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_MINUS_Z, remappedMatrix);
        // orientation receives azimuth, pitch and roll in radians; only roll, at index 2, is used,
        // and it is read before the matrix is rotated.
        SensorManager.getOrientation(remappedMatrix, orientation);
        float roll = orientation[2];

        // Rotate the matrix 90 degrees about the X axis.
        Matrix.rotateM(rotationMatrix, 0, 90f, 1, 0, 0);
        // The flag is set once, so initialMatrix comes from the first event and stays fixed for
        // the life of this instance.
        if (!initialized) {
            // Derive the reference matrix from the first reading
            TimeoutCancellationException.RemoteActionCompatParcelizer(initialMatrix, rotationMatrix);
            initialized = true;
        }

        // multiplyMM's result must not overlap its inputs, so the current matrix is copied out and
        // the product of current times initial is written back into rotationMatrix.
        System.arraycopy(rotationMatrix, 0, remappedMatrix, 0, remappedMatrix.length);
        Matrix.multiplyMM(rotationMatrix, 0, remappedMatrix, 0, initialMatrix, 0);

        for (OrientationCallback listener : listeners) {
            listener.onOrientationChanged(remappedR, roll);
        }
    }


    public interface OrientationCallback {
        void onOrientationChanged(float[] rotation, float roll);
    }
}

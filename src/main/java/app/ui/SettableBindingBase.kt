package app.ui

import androidx.viewbinding.ViewBinding

abstract class SettableBindingBase<Binding:ViewBinding>() :
    BaseMapFragment<Binding>() {

    /**
     * Both are public, start null and stay null until something assigns them.
     */
    var textBluetoothDev: Any? = null
    var bluetoothDeviceId: Any? = null
}

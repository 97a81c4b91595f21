/*
 * Settings store that exposes each connection, folder, encoding, receipt and startup option as a
 * nullable Flow. Each option has its own setter, which writes a non-null value.
 */
package core.repository

import kotlinx.coroutines.flow.Flow

interface SettingsRepository {

    val usbOrTcp: Flow<Boolean?>
    val inputFolder: Flow<String?>
    val outputFolder: Flow<String?>

    val comPort: Flow<String?>
    val baudRate: Flow<Int?>

    val ip: Flow<String?>

    val system: Flow<String?>
    val encoding: Flow<String?>

    val doNotAllowErrorsInReceipt: Flow<Boolean?>
    val autoStart: Flow<Boolean?>

    fun setUsbOrTcp(usbOrTcp: Boolean)
    fun setInputFolder(inputFolder: String)
    fun setOutputFolder(outputFolder: String)
    fun setIP(ip: String)


    fun setComPort(comPort: String)
    fun setBaudRate(baudRate: Int)

    fun setSystem(system: String)
    fun setEncoding(encoding: String)

    fun setDoNotAllowErrorsInReceipt(allowErrorsInReceipt: Boolean)
    fun setAutoStart(autoStart: Boolean)

}

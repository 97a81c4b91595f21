/*
 * Settings store that exposes each connection, folder, encoding, receipt and startup option as a
 * Flow through its getter. Each option has its own setter, which writes a non-null value.
 */
package core.repository

import kotlinx.coroutines.flow.Flow

interface SettingsRepository {

    fun getUsbOrTcp(): Flow<Boolean>
    fun getInputFolder(): Flow<String>
    fun getOutputFolder(): Flow<String>

    fun getComPort(): Flow<String>
    fun getBaudRate(): Flow<Int>

    fun getIp(): Flow<String>

    fun getSystem(): Flow<String>
    fun getEncoding(): Flow<String>

    fun getDoNotAllowErrorsInReceipt(): Flow<Boolean>
    fun getAutoStart(): Flow<Boolean>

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

/*
 * Emits the current serial port array every 500 ms for as long as the flow is collected.
 */
package core.platform

import com.fazecast.jSerialComm.SerialPort

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun getComPorts(): Flow<Array<SerialPort>> = flow {
    while (true) {
        emit(SerialPort.getCommPorts())
        delay(500)
    }
}

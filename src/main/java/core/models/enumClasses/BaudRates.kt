/*
 * Lists the supported serial baud rates, each holding its numeric value.
 */
package core.models.enumClasses

enum class BaudRates(val value:Int){
    Baud9600(9600),
    Baud14400(14400),
    Baud19200(19200),
    Baud38400(38400),
    Baud57600(57600),
    Baud115200(115200),

}

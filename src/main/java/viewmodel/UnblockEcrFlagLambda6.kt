/*
 * A suspend function object that returns its Boolean argument unchanged.
 */
package viewmodel

private class UnblockEcrFlagLambda6() : suspend (Boolean) -> Boolean {
    override suspend fun invoke(flag: Boolean): Boolean = flag
}

/*
 * Storage contract for a TextFile, which is read back as a single nullable value.
 */
package core.repository

import core.models.TextFile

interface FileRepository {
    fun upsert(textFile: TextFile)
    fun getFile(): TextFile?
    fun deleteFile()
}

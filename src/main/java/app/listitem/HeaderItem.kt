package app.listitem

/**
 * Item that has information for resolving which header it should be shown in.
 */
interface HeaderItem {

    /**
     * Id of the header.
     */
    val headerId: Long

    /**
     * Title of the header.
     */
    val headerTitle: String
}

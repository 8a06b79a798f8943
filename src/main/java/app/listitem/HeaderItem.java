package app.listitem;

/**
 * Item that has information for resolving which header it should be shown in.
 */
public interface HeaderItem {

    /**
     * Id of the header.
     */
    long getHeaderId();

    /**
     * Title of the header.
     */
    String getHeaderTitle();
}

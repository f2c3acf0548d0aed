/*
 * Stand-in for the vendor framework's FileType (not served): the kind of a file the transfer
 * screens send.
 */
package stark.common.basic.constant;

public enum FileType {
    IMAGE,
    VIDEO,
    AUDIO,
    OTHER
}

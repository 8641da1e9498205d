/* Stand-in for the IDE host: base of extension hooks; the host hands each manifest element it handles over as a HashStructure. */
package oracle.ide.extension;

import oracle.javatools.data.HashStructure;

public abstract class HashStructureHook {
    /**
     * Key under which the host keeps the text content of an element; attributes are kept under their
     * names and child elements as HashStructures (a repeated child as a list of them).
     */
    public static final String TEXT = "#text";

    /**
     * @return the trimmed text of the element, or null when it has none
     */
    public static String getText(HashStructure hs) {
        String text = hs == null ? null : hs.getString(TEXT);
        return text == null ? null : text.trim();
    }

    /**
     * Called by the host for each manifest element of this hook.
     *
     * @param extensionId id of the extension whose manifest holds the element
     * @param hs the element
     */
    public abstract void hashStructureLoaded(String extensionId, HashStructure hs);
}

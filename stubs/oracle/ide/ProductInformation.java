/* Stand-in for the IDE host: names the running product. */
package oracle.ide;

public final class ProductInformation {
    private static final ProductInformation INSTANCE = new ProductInformation("DBConnIDE");

    private final String m_shortName;

    private ProductInformation(String shortName) {
        m_shortName = shortName;
    }

    /**
     * @return the product information, or null when the host is not running
     */
    public static ProductInformation getProductInformation() {
        return Ide.isRunning() ? INSTANCE : null;
    }

    public String getShortName() {
        return m_shortName;
    }
}

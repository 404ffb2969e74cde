package token;

/**
 * What the host app tells the APIs about the product it is: name, version and, where it has them,
 * the optional ones, which are empty otherwise.
 */
public interface ProductInfoProvider {
    String getProductName();

    String getProductVersion();

    String getProductVersionCode();

    /**
     * The optional values default to "" and never to null, so an implementation overrides only the
     * ones it has.
     */
    default String getSubProductName() {
        return "";
    }

    default String getExternalVersion() {
        return "";
    }

    default String getSamsungSalesCode() {
        return "";
    }

    default String getAarVersion() {
        return "";
    }
}

package partner;

/**
 * The partner named in an auth token's grant info: its display name and id.
 */
public final class PartnerInfo {
    private final String name;
    private final String id;

    /**
     * Both fields are final, so an instance never changes after construction.
     */
    public PartnerInfo(String name, String id) {
        this.name = name;
        this.id = id;
    }

}

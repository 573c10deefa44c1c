/**
 * Sample Application Domain
 */
class TestDomain {
    Long id
    String name

    /**
     * Validation rejects a blank name.
     */
    static constraints = {
        name(blank:false)
    }

    String toString() {
        // Uses the id, not the name.
        return "TestDomain : " + this.id
    }
}

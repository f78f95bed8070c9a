/*
 * Holds mutable descriptive settings (tags, name and description) plus active and locked flags,
 * reachable both as public fields and through plain getters and setters.
 */
package app.cache.core;

public final class Settings {
	
    public String[] tags;
    public String name;
	public String description;
	public boolean active, locked;
	
    /**
     * The flags are set to false explicitly, which matches the Java defaults; tags, name and
     * description stay null until they are set.
     */
    public Settings() {
        this.active = false;
        this.locked = false;
    }

    // Setter and Getter methods
    public final String[] getTags() {
        // Returns the stored array itself rather than a copy, so a change made through the result
        // is seen by this object.
        return tags;
    }

    public final String getName() {
        return name;
    }

    public final String getDescription() {
        return description;
    }

    public final boolean isActive() {
        return active;
    }

    public final boolean isLocked() {
        return locked;
    }

    public final void setTags(String[] tags) {
        this.tags = tags;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }
}

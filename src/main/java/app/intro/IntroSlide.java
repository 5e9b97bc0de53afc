/*
 * Holds one intro page's image URL, title and description; the constructor overwrites the empty
 * defaults, so null arguments stay null.
 */
package app.intro;

public final class IntroSlide {
    public String imageUrl = "";
    public String title = "";
    public String description = "";

    public IntroSlide(String imageUrl, String title, String description) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.description = description;
    }

}

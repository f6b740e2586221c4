package listpage

/**
 * Settings of a list page.
 */
object PageSetting {
    /** [emptyHintImage]: a layout or drawable shown while the list is empty; 0 shows nothing. */
    class Config(var emptyHintImage: Int = 0)
}

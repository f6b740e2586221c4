package event

/** Asks the home list to reload. */
class RefreshDataEvent

/** Asks the calendar to reload the chosen day. */
class RefreshCalendarDataEvent

/** Asks the diary list to reload. */
class ReLoadDataEvent

/** Posted after an edit is saved; nothing subscribes to it. */
class InterstitialAdAction

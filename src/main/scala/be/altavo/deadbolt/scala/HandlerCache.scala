package be.altavo.deadbolt.scala

/** Bound by the application; calling it gives the default handler. */
trait HandlerCache extends (() => DeadboltHandler)

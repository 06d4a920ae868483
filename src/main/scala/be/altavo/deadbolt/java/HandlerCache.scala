package be.altavo.deadbolt.java

import java.util.function.Supplier

/** Bound by the application; `get` gives the default handler. */
trait HandlerCache extends Supplier[DeadboltHandler]

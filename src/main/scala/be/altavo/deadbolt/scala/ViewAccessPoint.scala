package be.altavo.deadbolt.scala

import play.api.Application

/** Gives the views the running application's view support and handler cache. */
object ViewAccessPoint {
  object Implicits {
    implicit def viewSupport(implicit application: Application): ViewSupport = application.injector.instanceOf[ViewSupport]

    implicit def handlerCache(implicit application: Application): HandlerCache = application.injector.instanceOf[HandlerCache]
  }
}

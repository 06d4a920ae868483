package be.altavo.deadbolt.scala

import scala.concurrent.Future

/** Implemented by the application: answers CUSTOM patterns. */
trait DeadboltHandler {
  def checkPattern[A](value: String, meta: Option[Any], request: AuthenticatedRequest[A]): Future[Boolean]
}

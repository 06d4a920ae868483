package be.altavo.deadbolt.scala

import be.altavo.deadbolt.scala.models.Subject
import play.api.mvc.{Request, WrappedRequest}

/** The request with the subject that the application found for it. */
class AuthenticatedRequest[+A](request: Request[A], val subject: Option[Subject]) extends WrappedRequest[A](request)

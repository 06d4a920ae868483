package be.altavo.deadbolt.java

import java.util.Optional
import java.util.concurrent.CompletionStage

import be.altavo.deadbolt.java.models.Subject
import play.mvc.Http

/** Implemented by the application: finds the subject of the current request. */
trait DeadboltHandler {
  def getSubject(context: Http.Context): CompletionStage[Optional[Subject]]
}

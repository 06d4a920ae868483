/*
 * Tests the Scala pattern view, whose result comes from ViewSupport.pattern: EQUALITY, REGEX, and
 * CUSTOM matching, inversion, an absent subject and a slow CUSTOM answer. Before each test a fresh
 * application is started with the handler cache bound to a handler that decides CUSTOM checks from
 * meta alone. Requests are built directly with the given permissions. The helper shown renders the
 * view around yes and reports whether yes came out.
 */
package be.altavo.deadbolt.scala

import java.util.concurrent.TimeoutException

import be.altavo.deadbolt.scala.models.{Permission, PatternType, Subject}
import be.altavo.deadbolt.scala.views.html.pattern
import org.junit.Assert.{assertEquals, assertFalse, assertTrue}
import org.junit.{After, Before, Test}
import play.api.inject.bind
import play.api.inject.guice.GuiceApplicationBuilder
import play.api.{Application, Play}
import play.mvc.Http
import play.twirl.api.Html

import scala.concurrent.Future

class ScalaViewsTest {
  /** Answers whether `meta` names `value`, and never when there is no `meta`. */
  private val handler = new DeadboltHandler {
    def checkPattern[A](value: String, meta: Option[Any], request: AuthenticatedRequest[A]) =
      if (meta.isEmpty) Future.never else Future.successful(meta.contains(value))
  }
  private var app: Application = _

  @Before def start(): Unit = {
    app = new GuiceApplicationBuilder()
      .configure("play.allowGlobalApplication" -> true)
      .overrides(bind[HandlerCache].toInstance(new HandlerCache { def apply() = handler }))
      .build()
    Play.start(app)
  }

  @After def stop(): Unit = Play.stop(app)

  /**
   * Always wraps a present subject; the no-subject test builds its own request with None.
   */
  private def request(permissions: String*) =
    new AuthenticatedRequest(new Http.RequestBuilder().build().asScala, Some(Subject(permissions.map(Permission).toList)))

  /**
   * Passes every argument by name, so a test overrides only the pattern type, meta or invert flag
   * it checks.
   */
  private def shown(value: String, patternType: PatternType, meta: Option[Any] = None, invert: Boolean = false)
                   (implicit request: AuthenticatedRequest[Any]) =
    pattern(value = value, patternType = patternType, meta = meta, invert = invert)(Html("yes")).body.trim == "yes"

  @Test def patternShowsBodyToSubjectWithPermission(): Unit =
    assertEquals("yes", pattern(value = "read")(Html("yes"))(request("read")).body.trim)

  /**
   * EQUALITY uses list containment, so reader does not count as read.
   */
  @Test def equalityRejectsNearMiss(): Unit = assertFalse(shown("read", PatternType.EQUALITY)(request("reader")))

  @Test def regexMatchesWholeValue(): Unit = {
    implicit val subject: AuthenticatedRequest[Any] = request("reader")
    assertTrue(shown("rea.*", PatternType.REGEX))
    // String.matches needs the whole value to match, so ead fails against reader although it
    // occurs inside it.
    assertFalse(shown("ead", PatternType.REGEX))
  }

  @Test def customUsesMeta(): Unit = {
    // The subject holds no permissions; CUSTOM ignores them and returns the handler's answer,
    // which compares meta with value.
    implicit val subject: AuthenticatedRequest[Any] = request()
    assertTrue(shown("level", PatternType.CUSTOM, Some("level")))
    assertFalse(shown("level", PatternType.CUSTOM, Some("other")))
  }

  @Test def invert(): Unit = {
    implicit val subject: AuthenticatedRequest[Any] = request("read")
    // invert flips the result: read is held, so the body is hidden; write is not held, so it is
    // shown.
    assertFalse(shown("read", PatternType.EQUALITY, invert = true))
    assertTrue(shown("write", PatternType.EQUALITY, invert = true))
  }

  @Test def noSubject(): Unit = {
    implicit val nobody: AuthenticatedRequest[Any] = new AuthenticatedRequest(new Http.RequestBuilder().build().asScala, None)
    // No subject means an empty permission list, so even the empty string and .* find nothing to
    // match.
    assertFalse(shown("", PatternType.EQUALITY))
    assertFalse(shown(".*", PatternType.REGEX))
  }

  @Test(expected = classOf[TimeoutException]) def customSlowerThanTimeout(): Unit =
    // The handler returns Future.never when meta is empty, so Await.result gives up after the
    // explicit 50 ms and throws TimeoutException.
    pattern(value = "level", patternType = PatternType.CUSTOM, timeout = () => 50L)(Html("yes"))(request())
}

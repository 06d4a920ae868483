package be.altavo.deadbolt.scala.views.html

import be.altavo.deadbolt.scala.models.PatternType
import be.altavo.deadbolt.scala.{AuthenticatedRequest, DeadboltHandler, ViewAccessPoint}
import play.api.Play

object pattern_Scope0 {

object pattern_Scope1 {

class pattern extends play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template8[DeadboltHandler,String,be.altavo.deadbolt.scala.models.PatternType,Option[Any],Boolean, () => Long,play.twirl.api.Html,AuthenticatedRequest[Any],play.twirl.api.HtmlFormat.Appendable] {

  /**
   * @param handler The Deadbolt handler
   * @param value The value to match
   * @param patternType The type of pattern.  Defaults to equality.
   * @param meta Any meta data:  e.g. the permission level required to view the content
   * @param invert If true, inverts the result.  Defaults to false.
   * @param timeout The time to wait for a result. Defaults to the view support's default timeout
   * @param body The content to display if the pattern constraint passes
   */
  def apply(handler: DeadboltHandler = ViewAccessPoint.Implicits.handlerCache(Play.current)(),
            value: String,
            patternType: PatternType = PatternType.EQUALITY,
            meta: Option[Any] = None,
            invert: Boolean = false,
            timeout: () => Long = ViewAccessPoint.Implicits.viewSupport(Play.current).defaultTimeout)(body: => play.twirl.api.Html)(implicit request: AuthenticatedRequest[Any]): play.twirl.api.HtmlFormat.Appendable = {
    _display_ {

Seq[Any](format.raw("""

"""),_display_(if(ViewAccessPoint.Implicits.viewSupport(Play.current).pattern(value, patternType, meta, invert, handler, timeout())) {_display_(Seq[Any](format.raw("""
"""),_display_(body),format.raw("""
""")))}))}
  }

  // Here body arrives as a strict Html, so the caller has built it before the check runs.
  def render(handler:DeadboltHandler,value:String,patternType:be.altavo.deadbolt.scala.models.PatternType,meta:Option[Any],invert:Boolean,timeout: () => Long,body:play.twirl.api.Html,request:AuthenticatedRequest[Any]): play.twirl.api.HtmlFormat.Appendable = apply(handler,value,patternType,meta,invert,timeout)(body)(request)

  // Curried form of apply that keeps body by-name.
  def f:((DeadboltHandler,String,be.altavo.deadbolt.scala.models.PatternType,Option[Any],Boolean, () => Long) => (=> play.twirl.api.Html) => (AuthenticatedRequest[Any]) => play.twirl.api.HtmlFormat.Appendable) = (handler,value,patternType,meta,invert,timeout) => (body) => (request) => apply(handler,value,patternType,meta,invert,timeout)(body)(request)

  def ref: this.type = this

}

}
}

object pattern extends pattern_Scope0.pattern_Scope1.pattern

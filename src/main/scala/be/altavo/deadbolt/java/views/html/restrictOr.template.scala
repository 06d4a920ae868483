/*
 * Renders one of two HTML fragments depending on a role check. apply asks the current
 * application's view support whether the roles pass, and emits body if they do and alternativeBody
 * if not; render and f expose the same call in flat and curried forms.
 */
package be.altavo.deadbolt.java.views.html

import java.lang.Long
import java.util.Optional
import java.util.function.Supplier
import be.altavo.deadbolt.java.{ViewAccessPoint, DeadboltHandler}

object restrictOr_Scope0 {
object restrictOr_Scope1 {
import play.twirl.api._
import play.api.templates.PlayMagic._

class restrictOr extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template6[java.util.List[Array[String]],DeadboltHandler,Optional[String],Supplier[Long],Html,Html,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * Defaults are read from play.api.Play.current on each call, so leaving out handler or timeout
   * needs a running application. body and alternativeBody are by-name, so only the chosen one is
   * evaluated.
   */
  def apply/*1.2*/(roles: java.util.List[Array[String]], handler: DeadboltHandler = ViewAccessPoint.Implicits.handlerCache(play.api.Play.current).get(), content: Optional[String] = Optional.empty(), timeout : Supplier[Long] = ViewAccessPoint.Implicits.viewSupport(play.api.Play.current).defaultTimeout)(body: => Html)(alternativeBody: => Html):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {

      // timeout.get runs once per render, just before the check.
      Seq[Any](format.raw/*1.176*/("\r\n\r\n"),_display_(if(ViewAccessPoint.Implicits.viewSupport(play.api.Play.current).viewRestrict(roles, handler, content, timeout.get))/*5.58*/ {_display_(Seq[Any](format.raw/*5.60*/("\r\n    "),_display_(body),format.raw/*6.6*/("\r\n")))}/*7.3*/else/*7.8*/{_display_(Seq[Any](format.raw/*7.9*/("\r\n    "),_display_(alternativeBody),format.raw/*8.10*/("\r\n")))}),format.raw/*9.2*/("\r\n"))}
    }
  }

  /**
   * Both fragments arrive already built here, even though one is discarded.
   */
  def render(roles:java.util.List[Array[String]],handler:DeadboltHandler,content:Optional[String],timeout:Supplier[Long],body:Html,alternativeBody:Html): play.twirl.api.HtmlFormat.Appendable = apply(roles,handler,content,timeout)(body)(alternativeBody)

  def f:((java.util.List[Array[String]],DeadboltHandler,Optional[String],Supplier[Long]) => (=> Html) => ((=> Html) => play.twirl.api.HtmlFormat.Appendable)) = (roles,handler,content,timeout) => (body) => (alternativeBody) => apply(roles,handler,content,timeout)(body)(alternativeBody)

  def ref: this.type = this

}


}
}

object restrictOr extends restrictOr_Scope0.restrictOr_Scope1.restrictOr
